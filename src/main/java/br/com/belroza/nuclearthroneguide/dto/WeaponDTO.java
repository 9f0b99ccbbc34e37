package br.com.belroza.nuclearthroneguide.dto;

/**
 * A weapon, read from weapons.json. The ammo type is its page title.
 */
public class WeaponDTO implements Comparable<WeaponDTO> {

    private String name;
    private int image;
    private String category;
    private String ammoType;
    private String description;
    private String weaponChestDrop;
    private String damage;
    private String ammoPerShot;
    private String reloadTime;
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

    public String getAmmoType() {
        return ammoType;
    }

    public void setAmmoType(String ammoType) {
        this.ammoType = ammoType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getWeaponChestDrop() {
        return weaponChestDrop;
    }

    public void setWeaponChestDrop(String weaponChestDrop) {
        this.weaponChestDrop = weaponChestDrop;
    }

    public String getDamage() {
        return damage;
    }

    public void setDamage(String damage) {
        this.damage = damage;
    }

    public String getAmmoPerShot() {
        return ammoPerShot;
    }

    public void setAmmoPerShot(String ammoPerShot) {
        this.ammoPerShot = ammoPerShot;
    }

    public String getReloadTime() {
        return reloadTime;
    }

    public void setReloadTime(String reloadTime) {
        this.reloadTime = reloadTime;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    /**
     * Natural order is the index in the data file.
     */
    @Override
    public int compareTo(WeaponDTO other) {
        return Integer.compare(order, other.order);
    }
}
