package de.hybris.platform.jalo.media;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;
import de.hybris.platform.jalo.type.TypeManager;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


/**
 * Finds and creates the medias, media folders and media formats of the current tenant.
 */
public class MediaManager
{
	private static final MediaManager INSTANCE = new MediaManager();

	public static MediaManager getInstance()
	{
		return INSTANCE;
	}

	/**
	 * @return the medias of the code
	 */
	public Collection<Media> getMediaByCode(final String code)
	{
		return find("SELECT {pk} FROM {Media} WHERE {code} = ?value ORDER BY {pk}", code, Media.class);
	}

	/**
	 * Creates a media of the code, without format and data.
	 */
	public Media createMedia(final String code)
	{
		return createMedia(code, null);
	}

	/**
	 * Creates a media of the code in the format, without data.
	 */
	public Media createMedia(final String code, final MediaFormat format)
	{
		final Map<String, Object> values = new HashMap<>();
		values.put("code", code);
		values.put("mediaFormat", format);
		return (Media) create("Media", values);
	}

	/**
	 * @return the media folders of the qualifier
	 */
	public Collection<MediaFolder> getMediaFolderByQualifier(final String qualifier)
	{
		return find("SELECT {pk} FROM {MediaFolder} WHERE {qualifier} = ?value ORDER BY {pk}", qualifier, MediaFolder.class);
	}

	/**
	 * Creates a media folder whose data are stored in the directory of the path.
	 */
	public MediaFolder createMediaFolder(final String qualifier, final String path)
	{
		final Map<String, Object> values = new HashMap<>();
		values.put("qualifier", qualifier);
		values.put("path", path);
		return (MediaFolder) create("MediaFolder", values);
	}

	/**
	 * @return the media format of the qualifier, or null if there is none
	 */
	public MediaFormat getMediaFormatByQualifier(final String qualifier)
	{
		final List<MediaFormat> formats = find("SELECT {pk} FROM {MediaFormat} WHERE {qualifier} = ?value ORDER BY {pk}",
				qualifier, MediaFormat.class);
		return formats.isEmpty() ? null : formats.get(0);
	}

	public MediaFormat createMediaFormat(final String qualifier)
	{
		return (MediaFormat) create("MediaFormat", Collections.<String, Object> singletonMap("qualifier", qualifier));
	}

	private static <T> List<T> find(final String query, final String value, final Class<T> resultClass)
	{
		return FlexibleSearch.getInstance().search(query, Collections.singletonMap("value", value), resultClass).getResult();
	}

	private static Object create(final String typeCode, final Map<String, Object> values)
	{
		try
		{
			return TypeManager.getInstance().getComposedType(typeCode).newInstance(values);
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot create " + typeCode + " " + values, 0);
		}
	}

	/**
	 * @return the media contexts, ordered by qualifier
	 */
	public List<MediaContext> getAllMediaContexts()
	{
		return FlexibleSearch.getInstance()
				.search("SELECT {pk} FROM {MediaContext} ORDER BY {qualifier}, {pk}", Collections.emptyMap(), MediaContext.class)
				.getResult();
	}

	/**
	 * @return the medias whose MIME type matches the pattern (SQL LIKE, '%' for any characters)
	 */
	public Collection<Media> getMediaByMimeType(final String mimePattern)
	{
		return find("SELECT {pk} FROM {Media} WHERE {mime} LIKE ?value ORDER BY {pk}", mimePattern, Media.class);
	}
}
