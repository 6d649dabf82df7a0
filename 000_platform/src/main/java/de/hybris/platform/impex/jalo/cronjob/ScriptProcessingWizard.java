package de.hybris.platform.impex.jalo.cronjob;

import de.hybris.platform.impex.jalo.ImpExMedia;
import de.hybris.platform.impex.jalo.exp.HeaderLibrary;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.enumeration.EnumerationValue;


/**
 * A console wizard that edits an ImpEx script and keeps it as its job media.
 */
public interface ScriptProcessingWizard
{
	/**
	 * @return the script being edited
	 */
	String getImpExScript();

	/**
	 * @return what the script is for (an ImpEx validation mode or a script type)
	 */
	EnumerationValue getMode();

	/**
	 * @return the code of the media that keeps the script: the job media's, or a new one made of the prefix
	 */
	String getMediaCode(String prefix);

	ImpExMedia getJobMedia();

	void setJobMedia(ImpExMedia media);

	/**
	 * Takes the script of the media (one chosen or uploaded for the wizard) as the script being edited.
	 */
	void reloadScript(SessionContext ctx, ImpExMedia media);

	/**
	 * Sets the header library that the wizard's script is made for (a wizard that uses none ignores it).
	 */
	void setHeaderLibrary(SessionContext ctx, HeaderLibrary headerLibrary);
}
