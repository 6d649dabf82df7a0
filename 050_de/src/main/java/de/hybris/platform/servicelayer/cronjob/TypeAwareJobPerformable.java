package de.hybris.platform.servicelayer.cronjob;

/**
 * Interface of a type aware job performable.
 * 
 */
public interface TypeAwareJobPerformable
{
	/**
	 * Get type code.
	 * 
	 * @return type code
	 */
	String getType();
}
