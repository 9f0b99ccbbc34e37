/*
 * Carries one weapon entry: the shared BaseDTO fields plus category, ammo type, weapon chest drop,
 * damage, ammo per shot and reload time, each one kept as text.
 */
package br.com.belroza.nuclearthroneguide.dto;

/**
 * A weapon, read from weapons.json. The ammo type is its page title.
 */
public class WeaponDTO extends BaseDTO {

    /**
     * All six fields are Strings, so numbers such as damage or reload time keep the file's exact
     * wording and have to be parsed before any arithmetic. Each one stays null until it is set.
     */
    private String category;
    private String ammoType;
    private String weaponChestDrop;
    private String damage;
    private String ammoPerShot;
    private String reloadTime;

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
}
