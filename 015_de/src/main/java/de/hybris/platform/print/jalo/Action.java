/*
 * Ties an action item to a script file kept in the Comet configuration under "actions/" plus the
 * action id and ".crpt". The script is read and written through that path. Removing the action
 * deletes the script first and then the item itself.
 */
package de.hybris.platform.print.jalo;

import de.hybris.platform.jalo.ConsistencyCheckException;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.print.comet.CometException;
import de.hybris.platform.print.comet.soap.CometBinary;

import org.apache.log4j.Logger;

public class Action extends GeneratedAction
{
	@SuppressWarnings("unused")
	private static final Logger log = Logger.getLogger(Action.class.getName());

	@Override
	public void remove(final SessionContext ctx) throws ConsistencyCheckException
	{

		final CometFile script = getScript();

		// An action without a stored script is removed normally.
		if (script != null)
		{
			script.remove();
		}

		super.remove(ctx);
	}

	public CometFile getScript()
	{
		return getCometConfig().getConfigurationFile("actions/" + this.getScriptName());
	}

	public void setScript(final String content) throws JaloBusinessException
	{
		// The text is encoded with the platform default charset, and the byte count is passed
		// along with the bytes.
		final byte[] contentBytes = content.getBytes();
		try
		{
			getCometConfig().putBinaryFile("actions/" + this.getScriptName(),
					new CometBinary("actions/" + this.getScriptName(), "text/plain", contentBytes.length, contentBytes));
		}
		catch (final CometException e)
		{
			// Comet upload failures surface as a checked JaloBusinessException.
			throw new JaloBusinessException(e);
		}
	}

	public String getScriptName()
	{
		return this.getId() + ".crpt";
	}
}
