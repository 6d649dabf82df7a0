package de.hybris.platform.print.comet;

/**
 * Factory Interface with which the processors contained in the local processor registry can be read.
 */
public interface Processor
{
	/**
	 * Returns the type of methods for which the relevatn processor is listening.
	 * @return the method names as a string array
	 */
	String[] getMethods();
}
