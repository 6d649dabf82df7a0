package de.hybris.platform.importcockpit.services.media;

import de.hybris.platform.impex.model.ImpExMediaModel;
import de.hybris.platform.importcockpit.model.ImportCockpitCronJobModel;
import de.hybris.platform.importcockpit.model.ImportCockpitInputMediaModel;
import de.hybris.platform.importcockpit.model.mappingview.SourceColumnModel;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.util.CSVReader;

import java.io.FileNotFoundException;
import java.io.UnsupportedEncodingException;
import java.util.List;


/**
 * Reads the CSV files to import and stores the ImpEx packages generated from them.
 */
public interface ImportCockpitMediaService
{
	/**
	 * @return a reader of the media's records, in its encoding, separator, quote and comment character, past the lines
	 *         to skip
	 */
	CSVReader createMediaReader(ImportCockpitInputMediaModel media) throws JaloBusinessException,
			UnsupportedEncodingException;

	/**
	 * @return whether every line of the media can be read
	 */
	boolean validateInputFile(ImportCockpitInputMediaModel inputMedia);

	/**
	 * @return the names of the media's columns: those of its header line, else their positions
	 */
	List<String> getSourceColumnNames(ImportCockpitInputMediaModel media);

	/**
	 * @return the columns of the cron job's input media
	 */
	List<SourceColumnModel> getSourceColumnData(ImportCockpitCronJobModel cronJob);

	/**
	 * @return a new saved media of the file's data, its code the file's path
	 */
	ImpExMediaModel createMediaFromFile(String filePackageName) throws FileNotFoundException;
}
