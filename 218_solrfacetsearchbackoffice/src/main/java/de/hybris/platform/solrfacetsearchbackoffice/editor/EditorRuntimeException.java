package de.hybris.platform.solrfacetsearchbackoffice.editor;

/**
 * An editor of the Solr back office could not get what it shows.
 */
public class EditorRuntimeException extends RuntimeException
{
	private static final long serialVersionUID = 1L;

	public EditorRuntimeException(final Throwable cause)
	{
		super(cause);
	}
}
