package de.hybris.platform.servicelayer.impex;

/**
 * Imports ImpEx scripts.
 */
public interface ImportService
{
	/**
	 * Imports the script of the resource.
	 *
	 * @return whether all its lines were imported
	 */
	ImportResult importData(ImpExResource resource);
}
