package de.hybris.platform.servicelayer.impex;

/**
 * The outcome of an import.
 */
public class ImportResult
{
	private final String error;

	/**
	 * @param error
	 *           what failed, or null if the import succeeded
	 */
	public ImportResult(final String error)
	{
		this.error = error;
	}

	public boolean isSuccessful()
	{
		return error == null;
	}

	@Override
	public String toString()
	{
		return error == null ? "import successful" : "import failed: " + error;
	}
}
