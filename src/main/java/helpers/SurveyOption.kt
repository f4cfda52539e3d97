package helpers

import com.landavo.base.v5.activity.ratings.OptionContainer

/** One answer a survey question offers, as the older rating screen lists them. */
typealias SurveyOption = OptionContainer
