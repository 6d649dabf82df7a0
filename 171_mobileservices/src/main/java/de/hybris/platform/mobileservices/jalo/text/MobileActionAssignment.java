package de.hybris.platform.mobileservices.jalo.text;

/**
 * The jalo item of the type MobileActionAssignment.
 */
public class MobileActionAssignment extends GeneratedMobileActionAssignment
{
	private static final long serialVersionUID = 1L;
}
