/*
 * Supplies a fixed greeting that the widget controller puts on its label.
 */
package de.hybris.platform.melvenex.services;

public class MelvenexService {
    public String getHello()
    {
        return "Hello";
    }
}
