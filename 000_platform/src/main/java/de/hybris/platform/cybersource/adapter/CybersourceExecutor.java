package de.hybris.platform.cybersource.adapter;

/**
 * Runs the requests of the payment adapter against the CyberSource payment gateway. No code in the build sends one
 * yet: the type is what the executor factory builds.
 */
public interface CybersourceExecutor
{
	// no request is sent through it in the build
}
