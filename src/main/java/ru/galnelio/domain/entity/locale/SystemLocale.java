/*
 * Two locale values, RU and DEFAULT, carrying no attached data.
 */
package ru.galnelio.domain.entity.locale;

public enum SystemLocale {

    RU, DEFAULT;

}
