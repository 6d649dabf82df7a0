package de.hybris.platform.print.jalo;


/**
 * A comment of a page made in the DTP program.
 */
public class DtpComment extends GeneratedDtpComment
{
	private static final long serialVersionUID = 1L;
}
