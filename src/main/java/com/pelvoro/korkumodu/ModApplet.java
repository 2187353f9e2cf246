/*
 * Contract for classes the package scan creates and then calls init on.
 */
package com.pelvoro.korkumodu;

public interface ModApplet {
    void init();
}
