/*
 * Declares an empty interface with no methods to implement.
 */
package com.valretia.origin.lottery.api;

public interface CacheProviders {
}
