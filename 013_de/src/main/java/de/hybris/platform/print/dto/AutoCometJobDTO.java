/*
 * Carries an automatic comet job's settings and run state for web-service transfer: paths and file
 * names, command, ids, priority, delay, start and end times, a client language, a configuration
 * and a context item. @GraphNode maps it onto AutoCometJobModel by pk, and it is serialized as XML
 * element autocometjob. Every setter adds its property name to the inherited modifiedPropsSet and
 * then stores the value, so the set lists the properties a caller assigned. destroyJob and
 * pdfPreset are carried as strings. Their getters and setters carry opposite converter
 * interceptors for the graph transformer.
 */
package de.hybris.platform.print.dto;

import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.core.dto.c2l.LanguageDTO;
import de.hybris.platform.print.model.AutoCometJobModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.objectgraphtransformer.HybrisEnumValueToStringConverter;
import de.hybris.platform.webservices.objectgraphtransformer.StringToHybrisEnumValueConverter;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphProperty;

import java.util.Date;

import javax.xml.bind.annotation.XmlRootElement;

@GraphNode(target = AutoCometJobModel.class, factory = GenericNodeFactory.class, uidProperties = "pk")
@XmlRootElement(name = "autocometjob")
public class AutoCometJobDTO extends ItemDTO {
	/**
	 * Every field is an object type, so each one can be null when no value was given.
	 */
	private String _objectPath;
	private Integer _id;
	private String _duration;
	private String _pdfPreset;
	private String _serverTemplatePath;
	private Integer _statusId;
	private String _templatePath;
	private LanguageDTO _clientLanguage;
	private Integer _objectId;
	private String _serverWorkingPath;
	private String _objectFileNameInternal;
	/**
	 * Start and end times are plain java.util.Date values; nothing here checks that the end time
	 * follows the start time.
	 */
	private Date _startTime;
	/**
	 * Boolean allows three states: true, false, and null when unset. modifiedPropsSet shows
	 * whether a null was assigned on purpose.
	 */
	private Boolean _doAgain;
	private String _destroyJob;
	private Integer _pagePreviewSize;
	private CometConfigurationDTO _configuration;
	private String _command;
	private Date _endTime;
	private Integer _delay;
	/**
	 * Typed as the base ItemDTO, so any item DTO subclass can be placed here as the job's context.
	 */
	private ItemDTO _contextItem;
	private Integer _commandId;
	private Integer _priority;
	private String _objectFileName;
	private String _templateFileName;
	private String _name;

	public LanguageDTO getClientLanguage() {
		return _clientLanguage;
	}

	public String getCommand() {
		return _command;
	}

	public Integer getCommandId() {
		return _commandId;
	}

	public CometConfigurationDTO getConfiguration() {
		return _configuration;
	}

	public ItemDTO getContextItem() {
		return _contextItem;
	}

	public Integer getDelay() {
		return _delay;
	}

	/**
	 * The getter is annotated with StringToHybrisEnumValueConverter, and setDestroyJob is
	 * annotated with HybrisEnumValueToStringConverter. The two annotations must stay paired if
	 * either is changed.
	 */
	@GraphProperty(interceptor = StringToHybrisEnumValueConverter.class)
	public String getDestroyJob() {
		return _destroyJob;
	}

	public Boolean getDoAgain() {
		return _doAgain;
	}

	public String getDuration() {
		return _duration;
	}

	public Date getEndTime() {
		return _endTime;
	}

	public Integer getId() {
		return _id;
	}

	public String getName() {
		return _name;
	}

	public String getObjectFileName() {
		return _objectFileName;
	}

	public String getObjectFileNameInternal() {
		return _objectFileNameInternal;
	}

	public Integer getObjectId() {
		return _objectId;
	}

	public String getObjectPath() {
		return _objectPath;
	}

	public Integer getPagePreviewSize() {
		return _pagePreviewSize;
	}

	/**
	 * The same converter pairing as destroyJob applies here, with the matching setter annotated
	 * with the opposite converter.
	 */
	@GraphProperty(interceptor = StringToHybrisEnumValueConverter.class)
	public String getPdfPreset() {
		return _pdfPreset;
	}

	public Integer getPriority() {
		return _priority;
	}

	public String getServerTemplatePath() {
		return _serverTemplatePath;
	}

	public String getServerWorkingPath() {
		return _serverWorkingPath;
	}

	public Date getStartTime() {
		return _startTime;
	}

	public Integer getStatusId() {
		return _statusId;
	}

	public String getTemplateFileName() {
		return _templateFileName;
	}

	public String getTemplatePath() {
		return _templatePath;
	}

	public void setClientLanguage(LanguageDTO value) {
		// Records the property name before the assignment; a null argument is stored and recorded
		// the same way as any other value.
		modifiedPropsSet.add("clientLanguage");
		_clientLanguage = value;
	}

	public void setCommand(String value) {
		modifiedPropsSet.add("command");
		_command = value;
	}

	public void setCommandId(Integer value) {
		modifiedPropsSet.add("commandId");
		_commandId = value;
	}

	public void setConfiguration(CometConfigurationDTO value) {
		modifiedPropsSet.add("configuration");
		_configuration = value;
	}

	public void setContextItem(ItemDTO value) {
		modifiedPropsSet.add("contextItem");
		_contextItem = value;
	}

	public void setDelay(Integer value) {
		modifiedPropsSet.add("delay");
		_delay = value;
	}

	@GraphProperty(interceptor = HybrisEnumValueToStringConverter.class)
	public void setDestroyJob(String value) {
		modifiedPropsSet.add("destroyJob");
		_destroyJob = value;
	}

	public void setDoAgain(Boolean value) {
		modifiedPropsSet.add("doAgain");
		_doAgain = value;
	}

	public void setDuration(String value) {
		modifiedPropsSet.add("duration");
		_duration = value;
	}

	public void setEndTime(Date value) {
		modifiedPropsSet.add("endTime");
		_endTime = value;
	}

	public void setId(Integer value) {
		modifiedPropsSet.add("id");
		_id = value;
	}

	public void setName(String value) {
		modifiedPropsSet.add("name");
		_name = value;
	}

	public void setObjectFileName(String value) {
		modifiedPropsSet.add("objectFileName");
		_objectFileName = value;
	}

	public void setObjectFileNameInternal(String value) {
		modifiedPropsSet.add("objectFileNameInternal");
		_objectFileNameInternal = value;
	}

	public void setObjectId(Integer value) {
		modifiedPropsSet.add("objectId");
		_objectId = value;
	}

	public void setObjectPath(String value) {
		modifiedPropsSet.add("objectPath");
		_objectPath = value;
	}

	public void setPagePreviewSize(Integer value) {
		modifiedPropsSet.add("pagePreviewSize");
		_pagePreviewSize = value;
	}

	@GraphProperty(interceptor = HybrisEnumValueToStringConverter.class)
	public void setPdfPreset(String value) {
		modifiedPropsSet.add("pdfPreset");
		_pdfPreset = value;
	}

	public void setPriority(Integer value) {
		modifiedPropsSet.add("priority");
		_priority = value;
	}

	public void setServerTemplatePath(String value) {
		modifiedPropsSet.add("serverTemplatePath");
		_serverTemplatePath = value;
	}

	public void setServerWorkingPath(String value) {
		modifiedPropsSet.add("serverWorkingPath");
		_serverWorkingPath = value;
	}

	public void setStartTime(Date value) {
		modifiedPropsSet.add("startTime");
		_startTime = value;
	}

	public void setStatusId(Integer value) {
		modifiedPropsSet.add("statusId");
		_statusId = value;
	}

	public void setTemplateFileName(String value) {
		modifiedPropsSet.add("templateFileName");
		_templateFileName = value;
	}

	public void setTemplatePath(String value) {
		modifiedPropsSet.add("templatePath");
		_templatePath = value;
	}
}
