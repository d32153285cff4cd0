/*
 * Declares an empty class that has only the default constructor.
 */
package com.valretia.origin.lottery.api;

public class Repository {
}
