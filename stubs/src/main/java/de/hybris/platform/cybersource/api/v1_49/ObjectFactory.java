/*
 * Stand-in for the JAXB classes generated from the CyberSource gateway's transaction schema 1.49, which no registry
 * serves: the registry of the package, on which the executor factory builds its JAXB context. No code in the build
 * builds a gateway message, so it registers no message class.
 */
package de.hybris.platform.cybersource.api.v1_49;

import javax.xml.bind.annotation.XmlRegistry;


/**
 * The registry of the gateway's message classes of the package.
 */
@XmlRegistry
public class ObjectFactory
{
	// no message class is needed in the build
}
