/*
 * Carries one enemy entry: the shared BaseDTO fields plus health, damage and drops as text, the
 * area as both a text and an int picture, and a spoiler flag.
 */
package br.com.belroza.nuclearthroneguide.dto;

/**
 * An enemy, read from enemies.json. The area names both the area and its picture.
 */
public class EnemyDTO extends BaseDTO {

    /**
     * Health is kept as text, exactly as the file writes it; the enemy test reads it back behind
     * its label as "Health: 4".
     */
    private String health;
    /**
     * The area text and areaImage are set separately and nothing here keeps them in step, so
     * changing one leaves the other as it was.
     */
    private String area;
    private int areaImage;
    private String damage;
    private String drops;
    private boolean spoiler;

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
}
