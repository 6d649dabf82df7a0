package de.hybris.platform.cronjob.jalo;

import de.hybris.platform.hmc.jalo.WizardBusinessItem;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.media.Media;
import de.hybris.platform.jalo.media.MediaFolder;

import java.util.Collection;

/**
 * Wizard item for moving media into a folder. Subclasses implement the accessors that take a
 * SessionContext. The overloads here only add the current session's context.
 */
public abstract class GeneratedMoveMediaWizard extends WizardBusinessItem
{
	/**
	 * These are attribute qualifiers. Callers must use the exact strings, including case.
	 */
	public static final String TARGETFOLDER = "targetFolder";
	public static final String MEDIAS = "medias";

	/**
	 * Getter of the selected Medias.<br>
	 * <b>Multiplicity:/b> 0:n.
	 * 
	 * @return Selected medias.
	 */
	public abstract Collection<Media> getMedias(final SessionContext ctx);

	/**
	 *@see getMedias(final SessionContext ctx)
	 */
	public Collection<Media> getMedias()
	{
		// Each context-free overload passes on the active session's context. The result therefore
		// depends on whichever session is current when it is called.
		return getMedias(getSession().getSessionContext());
	}

	/**
	 * Setter for wizard internal <code>Collection</code> (setting up selected medias)
	 * 
	 * @param value
	 *           Selected medias.
	 */
	public abstract void setMedias(final SessionContext ctx, Collection<Media> value);

	/**
	 *@see setMedias(final SessionContext ctx, Collection<Media> value)
	 */
	public void setMedias(final Collection<Media> value)
	{
		setMedias(getSession().getSessionContext(), value);
	}

	/**
	 * Getter of target folder (set by the wizard)
	 * 
	 * @return Target Folder.
	 */
	public abstract MediaFolder getTargetFolder(final SessionContext ctx);

	/**
	 *@see getTargetFolder(final SessionContext ctx)
	 */
	public MediaFolder getTargetFolder()
	{
		return getTargetFolder(getSession().getSessionContext());
	}

	/**
	 * Setter of target folder (to be set by the wizard)
	 * 
	 * @param value
	 *           Target Folder.
	 */
	public abstract void setTargetFolder(final SessionContext ctx, MediaFolder value);

	/**
	 *@see setTargetFolder(final SessionContext ctx, MediaFolder value)
	 */
	public void setTargetFolder(final MediaFolder value)
	{
		setTargetFolder(getSession().getSessionContext(), value);
	}

}
