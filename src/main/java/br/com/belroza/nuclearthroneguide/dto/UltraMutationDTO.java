/*
 * Holds one ultra mutation as a name, a description and an int picture. Being Serializable is what
 * lets it ride inside a serialized CharacterDTO's list.
 */
package br.com.belroza.nuclearthroneguide.dto;

import java.io.Serializable;

/**
 * One ultra mutation of a character. It travels inside CharacterDTO, so it is Serializable.
 */
public class UltraMutationDTO implements Serializable {

    /**
     * All three fields are plain values, so default Java serialization handles the object with no
     * custom code.
     */
    private String name;
    private String description;
    private int image;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
