/*
 * Carries one character entry: beyond the shared BaseDTO fields it holds int picture and color
 * values, several texts about how the character plays, and its list of ultra mutations. When the
 * character is put in a Bundle, the whole object goes through Java serialization, list included,
 * so every field type here has to stay serializable.
 */
package br.com.belroza.nuclearthroneguide.dto;

import java.util.ArrayList;

/**
 * A character, read from characters.json. It travels in a Bundle with its ultra
 * mutations.
 */
public class CharacterDTO extends BaseDTO {

    private int gif1;
    private int gif2;
    private int skinB;
    /**
     * Typed ArrayList rather than List, so the setter only takes a list class that is
     * Serializable. The list is stored by reference, exactly as passed.
     */
    private ArrayList<String> descriptionItems;
    /**
     * These text fields stay null until set, so code that reads them must allow for null.
     */
    private String features;
    private String special;
    private String throneButt;
    private String gameplay;
    private String health;
    private String passive;
    private String active;
    /**
     * Serializing the character walks this list, so each UltraMutationDTO in it must stay
     * Serializable; a null list serializes as null.
     */
    private ArrayList<UltraMutationDTO> ultraMutations;
    private int titleTextColor;
    private int textColor;
    private int backgroundColor;
    /**
     * False unless set, as boolean fields start out false.
     */
    private boolean spoiler;

    public int getGif1() {
        return gif1;
    }

    public void setGif1(int gif1) {
        this.gif1 = gif1;
    }

    public int getGif2() {
        return gif2;
    }

    public void setGif2(int gif2) {
        this.gif2 = gif2;
    }

    public int getSkinB() {
        return skinB;
    }

    public void setSkinB(int skinB) {
        this.skinB = skinB;
    }

    public void setDescriptionItems(ArrayList<String> descriptionItems) {
        this.descriptionItems = descriptionItems;
    }

    public String getFeatures() {
        return features;
    }

    public void setFeatures(String features) {
        this.features = features;
    }

    public String getSpecial() {
        return special;
    }

    public void setSpecial(String special) {
        this.special = special;
    }

    public String getThroneButt() {
        return throneButt;
    }

    public void setThroneButt(String throneButt) {
        this.throneButt = throneButt;
    }

    public String getGameplay() {
        return gameplay;
    }

    public void setGameplay(String gameplay) {
        this.gameplay = gameplay;
    }

    public String getHealth() {
        return health;
    }

    public void setHealth(String health) {
        this.health = health;
    }

    public String getPassive() {
        return passive;
    }

    public void setPassive(String passive) {
        this.passive = passive;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    /**
     * Returns the held list itself, not a copy, so a caller that adds or removes items changes
     * this character.
     */
    public ArrayList<UltraMutationDTO> getUltraMutations() {
        return ultraMutations;
    }

    /**
     * Keeps the caller's list by reference, so any later change the caller makes to it shows
     * through this character.
     */
    public void setUltraMutations(ArrayList<UltraMutationDTO> ultraMutations) {
        this.ultraMutations = ultraMutations;
    }

    public int getTitleTextColor() {
        return titleTextColor;
    }

    public void setTitleTextColor(int titleTextColor) {
        this.titleTextColor = titleTextColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public boolean isSpoiler() {
        return spoiler;
    }

    public void setSpoiler(boolean spoiler) {
        this.spoiler = spoiler;
    }
}
