package de.hybris.platform.cybersource.commands;

/**
 * Translates the reason codes of the CyberSource gateway's replies for the commands; handed to the executors, no code
 * in the build translates one yet.
 */
public class CybersourceCodeTranslator
{
	// nothing is translated in the build
}
