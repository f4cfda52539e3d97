package com.landavo.base.v5.retrofit.survey

/**
 * The body of a survey's answers (POST /api/2/surveys). No code in the tree builds one yet, so it
 * has no fields.
 */
class SaveTemplateBody
