package de.hybris.platform.validation.payloads;

import javax.validation.Payload;

/**
 * This is built-in "most severe" payload type for &#064;Constraint-defined annotations. {@link Info} and {@link Warn}
 * are less severe.
 */
public class Error implements Payload
{}
