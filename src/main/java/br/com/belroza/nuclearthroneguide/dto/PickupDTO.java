package br.com.belroza.nuclearthroneguide.dto;

/**
 * A pickup, read from pickups.json. The category is its page title.
 */
public class PickupDTO implements Comparable<PickupDTO> {

    private String name;
    private int image;
    private String category;
    private String description;
    private String area;
    private String hitPoints;
    private String type;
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

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getHitPoints() {
        return hitPoints;
    }

    public void setHitPoints(String hitPoints) {
        this.hitPoints = hitPoints;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    /**
     * Natural order is the index in the data file.
     */
    @Override
    public int compareTo(PickupDTO other) {
        return Integer.compare(order, other.order);
    }
}
