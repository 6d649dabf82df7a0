package de.hybris.platform.validation.payloads.language;

import javax.validation.Payload;

/**
 * Represents a validation payload indicating the language of the attribute value.
 */
public interface Language extends Payload
{
}
