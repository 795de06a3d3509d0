/*
 * Shows one article in a Compose layout inside a fragment. The slug navigation argument is handed
 * to ArticleViewModel.getArticle when the fragment is created, and the composable content reads
 * viewModel.uiState for the image URL, title, subtitle and markdown body. onStart logs a screen
 * event, and the top bar's back button navigates up the navigation stack.
 */
package com.valvanor.play.ui.articles.article

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.compose.AsyncImage
import com.valvanor.play.R
import com.valvanor.play.ui.common.FenderPlayTopBar
import com.valvanor.play.ui.components.MarkDownText
import com.valvanor.play.ui.theme.PlayTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * Article detail (destination articles_detail): loads the article named by the slug argument and
 * shows its image, headline, sub-headline and markdown body.
 */
@AndroidEntryPoint(Fragment::class)
class ArticleFragment : Hilt_ArticleFragment() {

    private val viewModel: ArticleViewModel by viewModels()
    /**
     * Resolved lazily from the fragment arguments on first access, which happens in onCreate.
     */
    private val args: ArticleFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading here rather than in onCreateView means a view rebuilt from the back stack does
        // not request the article again for the same fragment instance.
        viewModel.getArticle(args.slug)
    }

    override fun onStart() {
        super.onStart()
        // Logged on every start, so returning to this screen logs it again.
        viewModel.logScreenEvent()
    }

    /**
     * The safe cast skips hiding the action bar if the host activity is not an AppCompatActivity.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (activity as? AppCompatActivity)?.supportActionBar?.hide()
        return ComposeView(requireContext()).apply {
            // Captured once for the back button's click lambda.
            val navController = findNavController()
            setContent {
                PlayTheme {
                    Scaffold(
                        topBar = {
                            FenderPlayTopBar(
                                title = getString(R.string.articles),
                                navigationIcon = {
                                    IconButton(onClick = { navController.navigateUp() }) {
                                        Icon(Icons.Filled.ArrowBack, contentDescription = "Back")
                                    }
                                }
                            )
                        }
                    ) { paddingValues ->
                        val uiState = viewModel.uiState
                        // Modifier order matters: the Scaffold padding is applied outside the
                        // scroll, keeping the scroll area below the top bar, while the 16dp
                        // padding sits inside it and scrolls with the content.
                        Column(
                            modifier = Modifier
                                .padding(paddingValues)
                                .verticalScroll(rememberScrollState())
                                .padding(16.dp)
                        ) {
                            // The image fills the width and takes its height from the 16:9 ratio,
                            // e.g. 328dp wide gives 184.5dp tall; Crop scales it to cover that box
                            // and trims the overflow.
                            AsyncImage(
                                model = uiState.imageURL,
                                contentDescription = uiState.title,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .aspectRatio(16f / 9f),
                                contentScale = ContentScale.Crop
                            )
                            // Headline sits 16dp below the image; the sub-headline follows 8dp
                            // below it.
                            Text(
                                text = uiState.title,
                                modifier = Modifier.padding(top = 16.dp),
                                fontWeight = FontWeight.Medium,
                                style = PlayTheme.typography.h5
                            )
                            Text(
                                text = uiState.subTitle,
                                modifier = Modifier.padding(top = 8.dp),
                                style = PlayTheme.typography.body1
                            )
                            // Body text is rendered as markdown, 16dp below the sub-headline.
                            MarkDownText(
                                modifier = Modifier.padding(top = 16.dp),
                                text = uiState.body
                            )
                        }
                    }
                }
            }
        }
    }
}
