package br.com.belroza.nuclearthroneguide.dto;

/**
 * A mutation, read from mutations.json. The character is null when the mutation names none.
 */
public class MutationDTO implements Comparable<MutationDTO> {

    private String name;
    private int image;
    private int icon;
    private String description;
    private String character;
    private int order;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCharacter() {
        return character;
    }

    public void setCharacter(String character) {
        this.character = character;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    /**
     * Natural order is the index in the data file.
     */
    @Override
    public int compareTo(MutationDTO other) {
        return Integer.compare(order, other.order);
    }
}
