/*
 * Base for every guide entry: it holds the fields all entries share and orders entries by their
 * order index, so a sorted list follows the file. Subclasses add their own fields, and all of them
 * go through Java serialization together with these.
 */
package br.com.belroza.nuclearthroneguide.dto;

import java.io.Serializable;

/**
 * What every entry of a data file has: a name, a picture, a description and its index in the
 * file, which is its natural order. Serializable, so that a character can travel in a Bundle.
 */
public abstract class BaseDTO implements Serializable, Comparable<BaseDTO> {

    private String name;
    private int image;
    private String description;
    /**
     * Index of the entry in its file; compareTo uses it alone.
     */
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

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    @Override
    public int compareTo(BaseDTO other) {
        // Integer.compare cannot overflow the way subtracting the two orders could, for example
        // Integer.MIN_VALUE against 1. Only the order counts, so two entries of any subclass that
        // share order 2 compare as equal.
        return Integer.compare(order, other.order);
    }
}
