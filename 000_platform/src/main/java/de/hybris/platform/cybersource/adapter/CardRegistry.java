package de.hybris.platform.cybersource.adapter;

/**
 * The card types that the CyberSource adapter knows, handed to the executors it builds; no code in the build looks one
 * up yet.
 */
public class CardRegistry
{
	// nothing is looked up in the build
}
