package de.hybris.platform.importcockpit.services.media.validation;

import de.hybris.platform.importcockpit.model.ImportCockpitInputMediaModel;
import de.hybris.platform.importcockpit.services.media.ImportCockpitMediaService;


/**
 * Whether the input file of an import job can be mapped: there is one, and it reads as a CSV file.
 */
public class MediaValidationResult
{
	/**
	 * What the check of an input file found.
	 */
	public enum ValidationStatus
	{
		/** the file reads as a CSV file */
		VALID,
		/** the job has no input file, or the file has no data */
		NO_FILE,
		/** a line of the file doesn't read as CSV */
		WRONG_FILE_FORMAT
	}

	private final ValidationStatus validationStatus;

	public MediaValidationResult(final ValidationStatus validationStatus)
	{
		this.validationStatus = validationStatus;
	}

	/**
	 * Checks the input file through the media service, which reads each of its lines.
	 */
	public static MediaValidationResult validate(final ImportCockpitInputMediaModel inputMedia,
			final ImportCockpitMediaService importCockpitMediaService)
	{
		if (inputMedia == null || inputMedia.getSize() == null || inputMedia.getSize().longValue() == 0)
		{
			return new MediaValidationResult(ValidationStatus.NO_FILE);
		}
		return new MediaValidationResult(importCockpitMediaService.validateInputFile(inputMedia) ? ValidationStatus.VALID
				: ValidationStatus.WRONG_FILE_FORMAT);
	}

	public ValidationStatus getValidationStatus()
	{
		return validationStatus;
	}

	public boolean isValid()
	{
		return validationStatus == ValidationStatus.VALID;
	}
}
