package de.hybris.platform.validation.payloads.language;

/**
 * Contains information about test routine.
 */
public interface LanguageTest extends Language
{
}
