/*
 * Carries one pickup entry: the shared BaseDTO fields plus category, area, hit points and type,
 * all kept as text.
 */
package br.com.belroza.nuclearthroneguide.dto;

/**
 * A pickup, read from pickups.json. The category is its page title.
 */
public class PickupDTO extends BaseDTO {

    private String category;
    private String area;
    /**
     * Kept as text, exactly as written; the pickup tests expect this line hidden for a pickup that
     * has none, and shown as "Hit Points: 4" otherwise.
     */
    private String hitPoints;
    private String type;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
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
}
