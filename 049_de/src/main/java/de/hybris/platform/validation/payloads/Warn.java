package de.hybris.platform.validation.payloads;

import javax.validation.Payload;

/**
 * This is built-in "moderate severe" payload type for &#064;Constraint-defined annotations. {@link Info} and
 * {@link Error} are less or more severe.
 */
public class Warn implements Payload
{}
