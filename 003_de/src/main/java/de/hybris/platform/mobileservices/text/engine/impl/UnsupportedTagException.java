package de.hybris.platform.mobileservices.text.engine.impl;

/**
 * Exception thrown when the provider specific optional parameters added to the Protocol are not supported without any
 * customization
 */
public class UnsupportedTagException extends Exception {

}
