<%@ page contentType="text/html; charset=UTF-8" import="org.apache.commons.lang.StringEscapeUtils, de.hybris.platform.cronjob.hmc.TriggerTimeValuesEditorChip, de.hybris.platform.cronjob.hmc.TriggerValuesHolder" %>
<% TriggerTimeValuesEditorChip chip = (TriggerTimeValuesEditorChip) request.getAttribute("chip"); TriggerValuesHolder values = chip.getTriggerValues();
	String[] intervals = { TriggerTimeValuesEditorChip.INTERVAL_DAILY, TriggerTimeValuesEditorChip.INTERVAL_WEEKLY, TriggerTimeValuesEditorChip.INTERVAL_MONTHLY,
		TriggerTimeValuesEditorChip.INTERVAL_ONCE, TriggerTimeValuesEditorChip.INTERVAL_FREE, TriggerTimeValuesEditorChip.CRON_EXPRESSION };
	String[] days = { chip.MONDAY, chip.TUESDAY, chip.WEDNESDAY, chip.THURSDAY, chip.FRIDAY, chip.SATURDAY, chip.SUNDAY };
	String[] dayNames = { "MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY", "SUNDAY" }; %>
<fieldset id="triggertimevalues"><legend><%= StringEscapeUtils.escapeHtml(chip.getLocalizedString("trigger.timevalues")) %></legend>
<p><%= StringEscapeUtils.escapeHtml(chip.getLocalizedString("trigger.activationtime")) %>: <span id="activationtime"><%= StringEscapeUtils.escapeHtml(chip.getActivationTimeAsString()) %></span></p>
<table class="attributes">
<tr><th><%= StringEscapeUtils.escapeHtml(chip.getLocalizedString("trigger.interval")) %></th><td>
<% for (String interval : intervals) { %><label><input type="radio" name="<%= TriggerTimeValuesEditorChip.SET_INTERVAL %>" value="<%= interval %>"<%= values.isSelectedInterval(interval) ? " checked" : "" %>> <%= StringEscapeUtils.escapeHtml(chip.getLocalizedString("trigger." + interval)) %></label>
<% } %></td></tr>
<tr><th><%= StringEscapeUtils.escapeHtml(chip.getLocalizedString("trigger.start")) %></th><td><input type="text" name="<%= chip.getStartTimeEditorChip().getID() %>" value="<%= StringEscapeUtils.escapeHtml(chip.getStartTimeEditorChip().getText()) %>">
	<button type="submit" name="<%= TriggerTimeValuesEditorChip.SET_CURRENT_TIME %>" value="1"><%= StringEscapeUtils.escapeHtml(chip.getLocalizedString("trigger.setcurrenttime")) %></button></td></tr>
<tr><th><%= StringEscapeUtils.escapeHtml(chip.getLocalizedString("trigger.dayskip")) %></th><td><input type="text" name="<%= TriggerTimeValuesEditorChip.SET_DAYSKIP %>" value="<%= values.getDaySkip() %>"></td></tr>
<tr><th><%= StringEscapeUtils.escapeHtml(chip.getLocalizedString("trigger.weekskip")) %></th><td><input type="text" name="<%= TriggerTimeValuesEditorChip.SET_WEEKSKIP %>" value="<%= values.getWeekSkip() %>"></td></tr>
<tr><th><%= StringEscapeUtils.escapeHtml(chip.getLocalizedString("trigger.daysofweek")) %></th><td><input type="hidden" name="<%= TriggerTimeValuesEditorChip.PING_WEEKLY_INTERVAL %>" value="1">
<% for (int i = 0; i < days.length; i++) { %><label><input type="checkbox" name="<%= TriggerTimeValuesEditorChip.SET_DAYSOFWEEK %>" value="<%= days[i] %>"<%= values.isDaySelected(days[i]) ? " checked" : "" %>> <%= StringEscapeUtils.escapeHtml(chip.getLocalizedString("trigger.day." + dayNames[i])) %></label>
<% } %></td></tr>
<tr><th><%= StringEscapeUtils.escapeHtml(chip.getLocalizedString("trigger.dayofmonth")) %></th><td><input type="text" name="<%= TriggerTimeValuesEditorChip.SET_DAYOFMONTH %>" value="<%= values.getDayOfMonth() %>"></td></tr>
<tr><th><%= StringEscapeUtils.escapeHtml(chip.getLocalizedString("trigger.intervals")) %></th><td>
	<input type="text" size="4" name="<%= TriggerTimeValuesEditorChip.SET_INTERVAL_YEARS %>" value="<%= Math.max(0, values.getIntervalYears()) %>">
	<input type="text" size="4" name="<%= TriggerTimeValuesEditorChip.SET_INTERVAL_MONTHS %>" value="<%= Math.max(0, values.getIntervalMonths()) %>">
	<input type="text" size="4" name="<%= TriggerTimeValuesEditorChip.SET_INTERVAL_DAYS %>" value="<%= Math.max(0, values.getIntervalDays()) %>">
	<input type="text" size="4" name="<%= TriggerTimeValuesEditorChip.SET_INTERVAL_HOURS %>" value="<%= Math.max(0, values.getIntervalHours()) %>">
	<input type="text" size="4" name="<%= TriggerTimeValuesEditorChip.SET_INTERVAL_MINUTES %>" value="<%= Math.max(0, values.getIntervalMinutes()) %>">
	<input type="text" size="4" name="<%= TriggerTimeValuesEditorChip.SET_INTERVAL_SECONDS %>" value="<%= Math.max(0, values.getIntervalSeconds()) %>"></td></tr>
<tr><th><%= StringEscapeUtils.escapeHtml(chip.getLocalizedString("trigger.cronexpression")) %></th><td><input type="text" name="<%= chip.getCronExpressionEditorChip().getID() %>" value="<%= StringEscapeUtils.escapeHtml(values.getCronExpression()) %>"></td></tr>
</table>
</fieldset>
