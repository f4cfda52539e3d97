package com.landavo.base.v5.activity.user.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.landavo.base.v5.R

@Composable
fun ProfileImageView(
    modifier: Modifier = Modifier,
    imageURL: String? = null
) {


    // The test tag lets UI tests find this avatar.
    Box(
        modifier = modifier.semantics { testTag = "ProfileImageView" },
        contentAlignment = Alignment.Center,

        ) {

        // All four corners use the same radius; with an 80-size image a 40 radius makes a circle.
        val shape = RoundedCornerShape(
            dimensionResource(id = R.dimen.corner_radius_40),
            dimensionResource(id = R.dimen.corner_radius_40),
            dimensionResource(id = R.dimen.corner_radius_40),
            dimensionResource(id = R.dimen.corner_radius_40)
        )




            // Both caches are WRITE_ONLY, so each composition fetches the image from the network
            // again instead of reading a stored copy; a changed picture at the same URL therefore
            // shows up, at the cost of a fresh request and a placeholder flash every time.
            AsyncImage(
                model =  ImageRequest.Builder(LocalContext.current)
                    .data(if (imageURL.isNullOrBlank()) "" else imageURL)
                    .memoryCachePolicy(CachePolicy.WRITE_ONLY)
                    .diskCachePolicy(CachePolicy.WRITE_ONLY)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen.min_height_80))
                    .fillMaxSize()
                    .clip(shape)
                    .background(colorResource(R.color.medium_grey),shape)
                    .border(dimensionResource(id = R.dimen.cabs_elevation_smallest),Color.Gray,shape)
                ,
                placeholder = painterResource(id = R.drawable.profile),
                error = painterResource(id = R.drawable.profile),
                contentScale = ContentScale.Crop,


            )


        }

}
