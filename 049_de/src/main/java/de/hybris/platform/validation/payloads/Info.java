package de.hybris.platform.validation.payloads;

import javax.validation.Payload;

/**
 * This is built-in "least severe" payload type for &#064;Constraint-defined annotations. {@link Error} and {@link Warn}
 * are more severe.
 */
public class Info implements Payload
{}
