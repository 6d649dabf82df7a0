package de.hybris.platform.print.jalo;


/**
 * An entry of the history of a print job: a decision on one of its workflow actions.
 */
public class PrintJobHistoryEntry extends GeneratedPrintJobHistoryEntry
{
	private static final long serialVersionUID = 1L;
}
