/*
 * An immutable value built by DatabaseAccessor.getCategory from one category row; numOfPuzzle is
 * the number of its sub categories.
 */
package com.items;

/**
 * One category of a pack as the lobby shows it: name, colour, image name and its number of
 * sub categories.
 */
public class Category {

	private String category;
	private String color;
	private String image;
	private int numOfPuzzle;

	/**
	 * The arguments follow the query's column order: name, color, image and count.
	 */
	public Category(String category, String color, String image, int numOfPuzzle) {
		this.category = category;
		this.color = color;
		this.image = image;
		this.numOfPuzzle = numOfPuzzle;
	}

	public String getCategory() {
		return category;
	}

	public String getColor() {
		return color;
	}

	public String getImage() {
		return image;
	}

	public int getNumOfPuzzle() {
		return numOfPuzzle;
	}
}
