package br.com.belroza.nuclearthroneguide.dto;

/**
 * An enemy, read from enemies.json. The area names both the area and its picture.
 */
public class EnemyDTO implements Comparable<EnemyDTO> {

    private String name;
    private int image;
    private String health;
    private String area;
    private int areaImage;
    private String description;
    private String damage;
    private String drops;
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

    public String getHealth() {
        return health;
    }

    public void setHealth(String health) {
        this.health = health;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public int getAreaImage() {
        return areaImage;
    }

    public void setAreaImage(int areaImage) {
        this.areaImage = areaImage;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDamage() {
        return damage;
    }

    public void setDamage(String damage) {
        this.damage = damage;
    }

    public String getDrops() {
        return drops;
    }

    public void setDrops(String drops) {
        this.drops = drops;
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
    public int compareTo(EnemyDTO other) {
        return Integer.compare(order, other.order);
    }
}
