package de.hybris.platform.cybersource.adapter.impl;

/**
 * The factory of the gateway's request and reply objects, handed to the executors; no code in the build creates one
 * yet.
 */
public class CybersourceFactoryImpl
{
	// nothing is created in the build
}
