/*
 * Declares an empty class with no fields or methods, so its instances carry no data.
 */
package com.mobile.dost.jk.model;

public class HomeBannerModel {
}
