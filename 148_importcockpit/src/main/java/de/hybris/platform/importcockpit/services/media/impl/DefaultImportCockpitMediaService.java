/*
 * Reads import cockpit input media as CSV and creates ImpEx media from files on disk.
 * createMediaReader opens the media's stream through the MediaService and configures a CSVReader
 * from the media's separator, quote, comment and skip settings. validateInputFile and
 * getSourceColumnNames both read through it and close their reader in a finally block. Column
 * names come from the first line read, either as header values or as positional indexes, and
 * getSourceColumnData turns them into source column models. createMediaFromFile creates and saves
 * a media item keyed by the file path before copying the file's content into it.
 */
package de.hybris.platform.importcockpit.services.media.impl;

import de.hybris.platform.impex.model.ImpExMediaModel;
import de.hybris.platform.importcockpit.model.ImpExImportCockpitMediaModel;
import de.hybris.platform.importcockpit.model.ImportCockpitCronJobModel;
import de.hybris.platform.importcockpit.model.ImportCockpitInputMediaModel;
import de.hybris.platform.importcockpit.model.mappingview.SourceColumnModel;
import de.hybris.platform.importcockpit.model.mappingview.impl.SourceColumnListitemModel;
import de.hybris.platform.importcockpit.services.media.ImportCockpitMediaService;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.servicelayer.internal.service.AbstractBusinessService;
import de.hybris.platform.servicelayer.media.MediaService;
import de.hybris.platform.servicelayer.media.NoDataAvailableException;
import de.hybris.platform.util.CSVConstants;
import de.hybris.platform.util.CSVReader;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.ListUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.CharUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

public class DefaultImportCockpitMediaService extends AbstractBusinessService implements ImportCockpitMediaService
{
   private static final Logger LOG = Logger.getLogger(DefaultImportCockpitMediaService.class);
   /**
    * Supplies the input stream of a media item and stores file content into ImpEx media; Spring
    * must inject it because the setter is marked required.
    */
   private MediaService mediaService;


   protected MediaService getMediaService()
   {
      return this.mediaService;
   }


   @Required
   public void setMediaService(MediaService mediaService)
   {
      this.mediaService = mediaService;
   }


   @Override
   public CSVReader createMediaReader(ImportCockpitInputMediaModel media) throws JaloBusinessException, UnsupportedEncodingException
   {
      CSVReader reader = this.createCSVReader(media);

      // CharUtils.toChar takes the first character of the configured string and falls back to the
      // default when the string is null or empty, e.g. a separator of ";|" gives ';'.
      char fieldSep = CharUtils.toChar(media.getFieldSeparator(), CSVConstants.DEFAULT_FIELD_SEPARATOR);
      char quoteChar = CharUtils.toChar(media.getQuoteCharacter(), CSVConstants.DEFAULT_QUOTE_CHARACTER);
      // Only this single character, '#' unless the media sets another, is handed to the reader as
      // its comment marker.
      char commentChar = CharUtils.toChar(media.getCommentCharacter(), '#');
      // Negative skip counts are clamped to zero while other values pass through, e.g. -1 becomes
      // 0 and 2 stays 2.
      int linesToSkip = media.getLinesToSkip() > -1 ? media.getLinesToSkip() : 0;

      reader.setFieldSeparator(new char[]
      { fieldSep });
      reader.setTextSeparator(quoteChar);
      reader.setLinesToSkip(linesToSkip);
      reader.setCommentOut(new char[]
      { commentChar });

      return reader;
   }


   protected CSVReader createCSVReader(ImportCockpitInputMediaModel media) throws NoDataAvailableException, UnsupportedEncodingException, IllegalArgumentException
   {
      // A media item without an encoding is read with CSVConstants.DEFAULT_ENCODING; otherwise the
      // encoding's code names the charset.
      return new CSVReader(this.getMediaService().getStreamFromMedia(media), media.getEncoding() == null ? CSVConstants.DEFAULT_ENCODING : media
            .getEncoding().getCode());
   }


   @Override
   public boolean validateInputFile(ImportCockpitInputMediaModel inputMedia)
   {
      boolean ret = false;
      // Null input is reported as invalid without logging anything.
      if (inputMedia == null)
      {
         return ret;
      }

      CSVReader csvReader = null;
      try
      {
         csvReader = this.createMediaReader(inputMedia);

         // reading every line makes the reader fail on malformed content
         while (csvReader.readNextLine())
         {
            @SuppressWarnings("unused")
            Map<Integer, String> line = csvReader.getLine();
         }

         // This is reached only after every line was read without an exception, so true means the
         // whole file parsed.
         ret = true;

      }
      catch (UnsupportedEncodingException e)
      {
         LOG.error("Unable to validate!", e);
      }
      catch (JaloBusinessException e)
      {
         LOG.error("Unable to validate!", e);
      }
      catch (IllegalStateException e)
      {
         // An IllegalStateException from the reader is treated as malformed content and logged
         // without its stack trace.
         LOG.error("Bad file format: " + e.getMessage());
      }
      catch (Exception e)
      {
         // Any other exception is logged as a missing file, and the result stays false.
         LOG.error("No file found: " + e.getMessage());
      }
      finally
      {
         // Closing in the finally block releases the media stream whether or not validation
         // succeeded, and a failing close is only logged.
         if (csvReader != null)
         {
            try
            {
               csvReader.close();
            }
            catch (Exception e)
            {
               LOG.error("IOException", e);
            }
         }
      }
      return ret;
   }


   @Override
   public List<String> getSourceColumnNames(ImportCockpitInputMediaModel media)
   {
      CSVReader reader = null;
      try
      {
         reader = this.createMediaReader(media);

         List<String> result = new ArrayList<String>();
         try
         {
            // An empty file yields an empty list, and so does a first line the reader rejects with
            // IllegalStateException, which is logged at debug or info level.
            if (!reader.readNextLine())
            {
               return ListUtils.EMPTY_LIST;
            }
         }
         catch (IllegalStateException e)
         {
            if (LOG.isDebugEnabled())
            {
               LOG.debug(e.getStackTrace());
            }
            else
            {
               LOG.info("IllegalStateException, " + e.getMessage());
            }
            return ListUtils.EMPTY_LIST;
         }
         Map<Integer, String> line = reader.getLine();
         // With a header line, the first line's values become the names, read by keys 0 to size-1;
         // without one, the first line only gives the column count, e.g. three fields give "0",
         // "1", "2".
         if (media.isHasHeaderLine())
         {
            for (int i = 0; i < line.size(); i++)
            {
               result.add(line.get(Integer.valueOf(i)));
            }
         }
         else
         {
            for (int i = 0; i < line.size(); i++)
            {
               result.add(String.valueOf(i));
            }
         }
         return result;
      }
      catch (UnsupportedEncodingException x)
      {
         // An unsupported encoding is only logged and falls through to the empty list at the end,
         // while every other failure is rethrown as IllegalStateException.
         LOG.error("UnsupportedEncoding", x);
      }
      catch (Exception e)
      {
         throw new IllegalStateException("cannot load source columns", e);
      }
      finally
      {
         if (reader != null)
         {
            try
            {
               reader.close();
            }
            catch (Exception e)
            {
               LOG.error("IOException", e);
            }
         }
      }
      return ListUtils.EMPTY_LIST;
   }


   @Override
   public List<SourceColumnModel> getSourceColumnData(ImportCockpitCronJobModel icCronJobModel)
   {
      List<SourceColumnModel> srcColumnModelList = new ArrayList<SourceColumnModel>();

      List<String> colNames = this.getSourceColumnNames(icCronJobModel.getInputMedia());

      // Each column's id is its zero-based position as a string and its label is the name, e.g.
      // header "sku,name" gives ids "0" and "1" with labels "sku" and "name"; without a header, id
      // and label are equal. The models are created with new and are not saved here.
      int index = 0;
      for (String colName : colNames)
      {
         SourceColumnModel col = new SourceColumnListitemModel();
         col.setId(Integer.toString(index++));
         col.setLabel(colName);
         srcColumnModelList.add(col);
      }
      return srcColumnModelList;
   }


   @Override
   public ImpExMediaModel createMediaFromFile(String filePackageName) throws FileNotFoundException
   {
      FileInputStream fileInputStream = null;
      try
      {
         // The media item is created and saved before the file is opened, so it exists even when
         // opening the file throws FileNotFoundException; its code is the given file path.
         ImpExMediaModel impExMediaModel = createImpExImportCockpitMedia(filePackageName);

         fileInputStream = new FileInputStream(filePackageName);

         // Copies the file's content into the media, and the save that follows persists the media
         // once the stream is attached.
         getMediaService().setStreamForMedia(impExMediaModel, fileInputStream);

         getModelService().save(impExMediaModel);
         return impExMediaModel;
      }
      finally
      {
         // closeQuietly ignores a null stream and swallows close errors, so this finally block
         // cannot replace an exception already thrown.
         IOUtils.closeQuietly(fileInputStream);
      }
   }


   protected ImpExImportCockpitMediaModel createImpExImportCockpitMedia(String code)
   {
      // Null, empty or whitespace-only codes are rejected before any model is created.
      if ((code == null) || (code.trim().length() < 1))
      {
         throw new IllegalArgumentException("Missing media code!");
      }

      // The new model is created through the model service and saved right away with only its code
      // set.
      ImpExImportCockpitMediaModel icMediaModel = (ImpExImportCockpitMediaModel) getModelService().create(
            ImpExImportCockpitMediaModel.class);
      icMediaModel.setCode(code);

      getModelService().save(icMediaModel);

      return icMediaModel;
   }
}
