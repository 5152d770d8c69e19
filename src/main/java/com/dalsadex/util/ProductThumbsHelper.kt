/*
 * Shows a product's thumbnail URLs on a screen with a top bar and its own navigation host. With
 * exactly one URL the screen opens straight into a pinch-zoom viewer; with more, it shows a grid
 * whose column count and cell height depend on the product category found from the SKU. Tapping a
 * grid cell goes to a detail route that carries the cell's index, and that route opens the same
 * zoom viewer on thumbs[index]. Grid cells and the viewer both draw an optional mask drawable over
 * the image, named in the product config for the SKU and tinted with a colour. The viewer also
 * shows a hint snackbar until the user taps Ok.
 */
package com.dalsadex.util

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Snackbar
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import coil.request.ImageRequest
import coil.size.Size
import com.google.accompanist.appcompattheme.AppCompatTheme
import com.dalsadex.App
import com.dalsadex.service.LocalProductConfigService
import com.dalsadex.service.PropertiesService
import com.dalsadex.ui.R
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin

/**
 * Draws one grid cell with the image and the optional mask on top, and opens the detail route when
 * tapped. The index passed in must equal the URL's position in the thumbs array, because the
 * detail route looks the URL up again as thumbs[index].
 */
@Composable
private fun ThumbImage(url: String, heightSize: Int? = null, sku: String, navController: NavController, index: Int) {
    val density = LocalDensity.current
    // Converts 300dp to pixels for the current density, so at density 3 Coil is asked for a 900 px
    // image rather than the original size.
    val moduleSize = with(density){300.dp.toPx()}.toInt()
    val modifier = Modifier.padding(2.dp).background(colorResource(id = R.color.main_bg)).fillMaxWidth().
        clickable {
            // A cell with an empty URL does not navigate.
            if(url.isNotEmpty()) {
                navController.navigate("detail?index=" + index)
            }
        }
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // Without a height the image keeps its own height inside the cell.
        val imagemodifier = if(heightSize != null) Modifier.height(heightSize.dp).align(Alignment.Center) else Modifier.align(Alignment.Center)
        AsyncImage(model = ImageRequest.Builder(LocalContext.current)
                .data(url)
                .size(moduleSize)
                .crossfade(true)
                .build(), modifier = imagemodifier, contentDescription = null)
        // The mask is a drawable name resolved at runtime. SrcIn tinting keeps the mask's shape
        // and paints it in the thumbnail background colour.
        val productMask = getPreviewMask(sku)
        if(productMask != null) {
            Image(painter = painterResource(id = ResourceHelper.getDrawableId(LocalContext.current, productMask)), contentDescription = null, modifier = Modifier.fillMaxSize().align(Alignment.Center), colorFilter = ColorFilter.tint(color = colorResource(id = R.color.thumbnail_background), blendMode = BlendMode.SrcIn))
        }
    }

}

/**
 * Full-screen viewer for one image. Pinch zoom is held between 1x and 4x, panning works only while
 * zoomed in, and the mask is drawn once loading has finished.
 */
@Composable
fun ZoomableImagePreview(url: String, sku: String, contentDescription: String? = null) {
    Box(modifier = Modifier.fillMaxSize().background(colorResource(id = R.color.dark_grey)), contentAlignment = Alignment.TopStart) {

        // These four values are changed only by the gesture callback below and are read by the
        // offset and graphicsLayer modifiers.
        var scale by remember { mutableStateOf(1f) }
        var rotation by remember { mutableStateOf(0f) }
        var offsetX by remember { mutableStateOf(0f) }
        var offsetY by remember { mutableStateOf(0f) }
        val configuration = LocalConfiguration.current
        // Screen size in dp, used below as the pan limit scaled by zoom.
        val screenWidth = configuration.screenWidthDp.toFloat()
        val screenHeight = configuration.screenHeightDp.toFloat()

        // Load errors are logged with the request data and the throwable, and the error drawable
        // is shown in place of the image.
        val request = ImageRequest.Builder(LocalContext.current)
                .data(url)
                .listener(
                        onError = { _, errorResult ->
                            Logger.error("coil",errorResult.request.data.toString())
                            Logger.error("coil",errorResult.throwable.toString())
                        }
                )
                .size(Size.ORIGINAL)
                .error(R.drawable.ic_image_error)
                .placeholder(R.drawable.ic_image_placeholder)
                .fallback(R.drawable.ic_image_placeholder)
                .crossfade(true)
                .build()
        SubcomposeAsyncImage(
                model = request,
                contentDescription = contentDescription,
                modifier = Modifier
                        .offset { IntOffset(offsetX.roundToInt(), offsetY.roundToInt()) }
                        .graphicsLayer(scaleX = scale, scaleY = scale, rotationZ = rotation)
                        .pointerInput(Unit) {
                            // The gesture's rotation argument is ignored, so rotation stays 0. The
                            // angle is then 0, cos gives 1 and sin gives 0, and the rotation maths
                            // reduces to a plain pan.
                            detectTransformGestures(onGesture = { _, pan, gestureZoom, _ ->
                                scale = (scale * gestureZoom).coerceIn(1f, 4f)
                                if (scale > 1) {
                                    // The pan grows with zoom. At scale 2, a 10 px drag moves the
                                    // offset 20, and the result is clamped to ±screenWidth×scale,
                                    // which is ±720 for a 360dp-wide screen.
                                    val x = (pan.x * scale)
                                    val y = (pan.y * scale)
                                    val angle = rotation * Math.PI / 180.0
                                    offsetX = (offsetX + (x * cos(angle) - y * sin(angle)).toFloat()).coerceIn(-(((screenWidth) * scale) ), (screenWidth) * scale)
                                    offsetY = (offsetY + (y * cos(angle) + x * sin(angle)).toFloat()).coerceIn(-(((screenHeight) * scale)), (screenHeight) * scale)
                                } else{
                                    // Zooming back out to 1x puts the image back in its centred
                                    // position.
                                    offsetX = 0f
                                    offsetY = 0f
                                }
                            })
                        }
                        .fillMaxSize(),
                contentScale = ContentScale.Fit
        ) {
            // Only a spinner is shown while loading. After success or error the content is drawn,
            // so the mask also covers the error drawable.
            if (painter.state is AsyncImagePainter.State.Loading)
                CircularProgressIndicator()
            else {
                SubcomposeAsyncImageContent()
                val productMask = getPreviewMask(sku)
                if(productMask != null) {
                    Image(painter = painterResource(id = ResourceHelper.getDrawableId(LocalContext.current, productMask)), contentDescription = null, modifier = Modifier.fillMaxSize().align(Alignment.Center), colorFilter = ColorFilter.tint(color = colorResource(id = R.color.dark_grey), blendMode = BlendMode.SrcIn))
                }
            }
        }
        // remember keeps the first value read, so the hint does not come back during this
        // composition after it is dismissed.
        val showMessage = PropertiesService.INSTANCE.isShowThumbZoomMessage()
        val snackbarState = remember { mutableStateOf(showMessage) }
        // The snackbar is composed only while the hint is shown.
        if (snackbarState.value) {
        Snackbar(modifier = Modifier.padding(8.dp).align(Alignment.BottomCenter).alpha(if(snackbarState.value){1f} else {0f}),
         action = {
            Button( onClick = { PropertiesService.INSTANCE.setShowThumbZoomMessage(false); snackbarState.value = false }) {
               // Ok sets the flag to false in PropertiesService and in the local state, so the
               // hint disappears at once.
               Text(text = "Ok")
            }
         }){
           Text(text = stringResource(id = R.string.thumb_zoom_message) )
        }
        }

    }
}

/**
 * Picks the single-image viewer or the grid. For book-creator products the first thumbnail takes a
 * two-column span as its own row, and the rest are numbered from 1 so each index still matches its
 * position in thumbs.
 */
@Composable
private fun printsList(thumbs: Array<String>, sku: String, navController: NavController) {
    if (thumbs.size == 1) {
        ZoomableImagePreview(thumbs.first(), sku)
        return
    }
    val numberOfColumns = getThumbsNumberOfColumns(sku);
    // Cell height in dp follows the column count. For example, a print product gets 3 columns and
    // 150dp cells.
    val heightSize = when(numberOfColumns){
        1 -> 300
        2 -> 200
        else -> 150
    }
    Box (modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {

        LazyVerticalGrid(columns = GridCells.Fixed(numberOfColumns), modifier = Modifier.fillMaxSize()) {
            if (ProductHelper.isBookCreatorProduct(sku)) {
                // drop(1) leaves the first URL out of the list, because it has already been placed
                // in the spanning item.
                val thumbList = thumbs.drop(1)
                item(span = { GridItemSpan(2) }) {
                    ThumbImage(thumbs.first(), heightSize, sku, navController, 0)
                }
                items(thumbList.size) { i ->
                    ThumbImage(thumbList[i], heightSize, sku, navController, i+1)
                }
            } else {
                items(thumbs.size) { i ->
                    ThumbImage(thumbs[i], heightSize, sku, navController, i)
                }
            }
        }
    }
}

/**
 * Checks the categories in order, and the first match wins. Books get 2 columns; prints,
 * box-creator and magnet products get 3; every other SKU gets 1.
 */
private fun getThumbsNumberOfColumns(sku: String): Int {
    when (true) {
        ProductHelper.isBookProduct(sku) -> {
            return 2;
        }
        ProductHelper.isPrintProduct(sku) -> {
            return 3;
        }
        ProductHelper.isBoxCreatorProduct(sku) -> {
            return 3;
        }
        ProductHelper.isMagnetProduct(sku) -> {
            return 3;
        }
        else -> {
            return 1;
        }
    }
}

/**
 * Returns null when the SKU has no config or its config has no previewMask, and callers then draw
 * no overlay.
 */
private fun getPreviewMask(sku: String): String? {
    return LocalProductConfigService.getProductConfig(sku)?.previewMask

}

/**
 * Entry composable for the screen. The title defaults to a condensed bold font in upper case, and
 * two listed build products switch to Roboto with the text left as is. The custom back drawable is
 * used for only one build product, and all others use the auto-mirrored arrow.
 */
@Composable
fun productThumbsScreen(activity: Activity, thumbs: Array<String>, sku:String) {
    var titleFont: FontFamily = FontFamily(Font(R.font.ppformula_condensed_bold))
    var title = stringResource(id = R.string.details_my_orders).uppercase()
    val backIcon = if (App.instance.buildProduct == "Fnac") {
        painterResource(R.drawable.ic_back)
    } else {
        rememberVectorPainter(Icons.AutoMirrored.Filled.ArrowBack)
    }
    if(listOf("photoweb","Fnac").contains(App.instance.buildProduct)){
        titleFont = FontFamily(Font(R.font.roboto))
        title = stringResource(id = R.string.details_my_orders)
    }
    AppCompatTheme {
        Column(
            modifier = Modifier.statusBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The back button calls the activity's onBackPressed rather than popping the in-screen
            // navController.
            TopAppBar(
                title = {
                    Text(
                        text = title,
                        fontFamily = titleFont
                    )
                },
                navigationIcon = {
                    IconButton(onClick = {
                        activity.onBackPressed()
                    }) {
                        Icon(
                            backIcon,
                            contentDescription = "back",
                            tint = colorResource(id = R.color.text_primary)
                        )
                    }
                },
                backgroundColor = colorResource(id = R.color.header_bg),
                contentColor = colorResource(id = R.color.text_primary)
            )

            // The navController is remembered inside this screen, so the grid and detail routes
            // form their own back stack under the top bar.
            val navController = rememberNavController()
            NavHost(navController = navController, startDestination = "printsList") {
                composable(route = "printsList") {
                    printsList(thumbs, sku, navController
                    )
                }
                // The index is read as an Int argument and comes from ThumbImage's navigate call.
                composable(
                    route = "detail?index={index}",
                    arguments = listOf(navArgument("index") { type = NavType.IntType })
                ) { backStackEntry -> val idx = backStackEntry.arguments?.getInt("index")
                    // With no index argument the detail route draws nothing.
                    if (idx != null) {
                        ZoomableImagePreview(thumbs[idx], sku)
                    } }
            }
        }
    }
}
