package br.com.belroza.nuclearthroneguide.dto;

/**
 * An area, read from areas.json.
 */
public class AreaDTO implements Comparable<AreaDTO> {

    private String name;
    private int image;
    private String description;
    private String type;
    private boolean spoiler;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isSpoiler() {
        return spoiler;
    }

    public void setSpoiler(boolean spoiler) {
        this.spoiler = spoiler;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    /**
     * Natural order is the index in the data file.
     */
    @Override
    public int compareTo(AreaDTO other) {
        return Integer.compare(order, other.order);
    }
}
