package br.com.belroza.nuclearthroneguide.dto;

/**
 * A crown, read from crowns.json.
 */
public class CrownDTO implements Comparable<CrownDTO> {

    private String name;
    private int image;
    private int icon;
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
    public int compareTo(CrownDTO other) {
        return Integer.compare(order, other.order);
    }
}
