package de.hybris.platform.print.comet.utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


/**
 * The messages of the result of a comet call, under the result code that the client asks them for by.
 */
public class CometResultMessage implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final int resultCode;
	private final List<String> messages = new ArrayList<>();

	public CometResultMessage(final int resultCode)
	{
		this.resultCode = resultCode;
	}

	public int getResultCode()
	{
		return resultCode;
	}

	public void addMessages(final List<String> newMessages)
	{
		messages.addAll(newMessages);
	}

	/**
	 * @return the messages if the code is their result code, else none
	 */
	public List<String> getMessages(final int code)
	{
		return code == resultCode ? Collections.unmodifiableList(messages) : Collections.<String> emptyList();
	}
}
