/*
 * Carries one mutation entry: the shared BaseDTO fields plus an int icon and the name of a
 * character, which stays null unless set.
 */
package br.com.belroza.nuclearthroneguide.dto;

/**
 * A mutation, read from mutations.json. The character is null when the mutation names none.
 */
public class MutationDTO extends BaseDTO {

    private int icon;
    /**
     * The mutation test expects the character line hidden when this is absent and shown as
     * "Character: Tinker" when it is set.
     */
    private String character;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getCharacter() {
        return character;
    }

    public void setCharacter(String character) {
        this.character = character;
    }
}
