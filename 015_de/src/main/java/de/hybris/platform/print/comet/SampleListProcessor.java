/*
 * Produces random sample rows for several list methods, so a client can run without real data.
 * Each call builds between 0 and 19 rows, shaped by the method name into publication panel
 * entries, preview panel entries, or pairs of id and label. A count of 0 gives an empty array.
 */
package de.hybris.platform.print.comet;

import de.hybris.platform.print.comet.utils.PreviewPanelEntry;
import de.hybris.platform.print.comet.utils.PublicationPanelEntry;

import java.util.Map;

import org.apache.commons.lang.math.RandomUtils;

public class SampleListProcessor implements ListProcessor
{
	public static final String[] METHODS =
	{ "GET_languages", "GET_publications",
			"GET_rows", "GET_columns",
			"PublicationPanelHandler",
			"PreviewPanelHandler.Placement",
			"PreviewPanelHandler.Placeholder",
			"PreviewPanelHandler", "GET_mediacontexts", };

	@Override
	public String[][] process(final String method, final Map<String, String> parameters) throws CometException
	{
		String[][] result = null;
		if ("PublicationPanelHandler".equals(method))
		{
			final int count = RandomUtils.nextInt(20);
			// Rows are 19 wide, matching PublicationPanelHandler, although each row is replaced by
			// the entry's toArray output.
			result = new String[count][19];
			for (int i = 0; i < count; i++)
			{
				final String element = "Sample Publication " + i;
				final PublicationPanelEntry entry = new PublicationPanelEntry();
				entry.setStringID(element);
				entry.setTitle(element);
				entry.setIconID(2019);
				entry.setSubTitle2("Subtitle2");
				entry.setComment("Comment");
				entry.setComment2("Comment2");
				entry.setStatus("Status");
				entry.setFilename("SamplePublication_" + i + ".indd");
				entry.setFilePath("c:/filepath_" + i);
				entry.setMasterDocument("c:/templates/publication.indd");
				entry.setSubStatementID(0);
				result[i] = entry.toArray();
			}
		}
		else if ("PreviewPanelHandler.Placement".equals(method)
				|| "PreviewPanelHandler.Placeholder".equals(method)
				|| "PreviewPanelHandler".equals(method))
		{
			// All three preview method names share this branch and build image-like entries with a
			// fixed size of 1024 by 768 at resolution 72.
			final int count = RandomUtils.nextInt(20);
			result = new String[count][15];
			for (int i = 0; i < count; i++)
			{
				final PreviewPanelEntry entry = new PreviewPanelEntry();
				entry.setId(i + 1);
				entry.setId2(i);
				entry.setId3(i);
				entry.setStringID("SampleImage" + i);
				entry.setName("Sample Image " + i);
				entry.setPath("c:/samplepath/sampleimage" + i + ".jpg");
				entry.setFormat("jpg");
				entry.setWidth(1024);
				entry.setHeight(768);
				entry.setResolution(72);
				entry.setColors(256);
				entry.setText1("");
				entry.setText2("");
				entry.setText3("");
				entry.setText("");
				result[i] = entry.toArray();
			}
		}
		else
		{
			// Every other name, including names not in METHODS, gets two columns: the index as a
			// string and a label. For example, row 3 is "3" and "Sample Element 3".
			final int count = RandomUtils.nextInt(20);
			result = new String[count][2];
			for (int i = 0; i < count; i++)
			{
				result[i][0] = String.valueOf(i);
				result[i][1] = "Sample Element " + i;
			}
		}
		return result;
	}

	@Override
	public String[] getMethods()
	{
		return METHODS;
	}
}
