package de.hybris.platform.cronjob.jalo;

import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.media.Media;
import de.hybris.platform.jalo.media.MediaFolder;

import java.util.Collection;
import java.util.Collections;


/**
 * The jalo item of the type MoveMediaCronJob: the medias to move, the folder to move them to and how many were moved.
 */
public class MoveMediaCronJob extends CronJob
{
	private static final long serialVersionUID = 1L;

	public static final String MEDIAS = "medias";
	public static final String TARGETFOLDER = "targetFolder";
	public static final String MOVEDMEDIASCOUNT = "movedMediasCount";

	public Collection<Media> getMedias(final SessionContext ctx)
	{
		final Collection<Media> medias = (Collection<Media>) getProperty(ctx, MEDIAS);
		return medias == null ? Collections.<Media> emptyList() : medias;
	}

	public Collection<Media> getMedias()
	{
		return getMedias(getSession().getSessionContext());
	}

	public void setMedias(final SessionContext ctx, final Collection<Media> value)
	{
		setProperty(ctx, MEDIAS, value);
	}

	public MediaFolder getTargetFolder(final SessionContext ctx)
	{
		return (MediaFolder) getProperty(ctx, TARGETFOLDER);
	}

	public MediaFolder getTargetFolder()
	{
		return getTargetFolder(getSession().getSessionContext());
	}

	public void setTargetFolder(final SessionContext ctx, final MediaFolder value)
	{
		setProperty(ctx, TARGETFOLDER, value);
	}

	/**
	 * @return how many of the medias the running or last run moved
	 */
	public int getMovedMediasCountAsPrimitive()
	{
		final Integer count = (Integer) getProperty(MOVEDMEDIASCOUNT);
		return count == null ? 0 : count.intValue();
	}

	public void setMovedMediasCount(final int value)
	{
		setProperty(MOVEDMEDIASCOUNT, Integer.valueOf(value));
	}
}
