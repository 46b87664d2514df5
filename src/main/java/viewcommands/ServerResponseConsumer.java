/*
 * Handles a loaded result for one of two presenters, picked by kind. For kind 0 it takes help
 * questions and filters them by an optional search string. It then groups them by category in
 * first-seen order, parses each answer JSON into EJBlock lists with a parser built around
 * EJDeserializer, and gives the HelpItem list to HelpViewPresenter to show and keep. For any other
 * kind it settles a notifications request on NotificationsViewPresenter by cancelling its delayed
 * task, clearing pending items and recording the sent items as processed.
 */
package viewcommands;

import callbacks.ResultConsumer;

import com.google.gson.c0_2;
import com.google.gson.e0_2;
import com.google.gson.i;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.google.gson.k_2;
import com.google.gson.l_2;
import com.google.gson.reflect.TypeToken;
import com.google.gson.u_2;
import com.google.gson.x_2;

import editor.blocks.HelpItem;
import editor.blocks.QuestionData;
import editor.blocks.SpaceData;

import i3.b0_2;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.y_2;
import kotlin.text.q_2;

import ui.help.EmptyState;
import ui.help.HelpQuestionsState;
import ui.help.LoadedState;

import ru.pelralin.troika.core.schemas.ServerResponse;
import ru.pelralin.troika.domain.models.StrapiAnswersData;
import ru.pelralin.troika.domain.models.StrapiQuestionContentData;
import ru.pelralin.troika.navigation.BasePresenter;
import ru.pelralin.troika.ui.help.mvp.HelpView;
import ru.pelralin.troika.ui.help.mvp.HelpViewPresenter;
import ru.pelralin.troika.ui.help.mvp.HelpViewPresenter$mapToHelpItemsUI$blocksType$1;
import ru.pelralin.troika.ui.notifications.mvp.NotificationsViewPresenter;

import logging.AppLogger;

import work.upstarts.editorjskit.models.EJBlock;
import work.upstarts.gsonparser.EJDeserializer;

public final class ServerResponseConsumer implements ResultConsumer {
    /**
     * 0 selects the help-questions branch; any other value selects the notifications branch.
     */
    public final int kind;
    public final BasePresenter presenter;
    /**
     * For kind 0 a search String or null; otherwise the List of items sent for the notifications
     * request.
     */
    public final Object data;

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0: {
                HelpQuestionsState state = (HelpQuestionsState) value;
                b0_2.g(state, "questions");
                HelpViewPresenter presenter1 = (HelpViewPresenter) this.presenter;
                String data1 = (String) this.data;
                presenter1.getClass();
                // An EmptyState shows the error state and logs it; any other non-loaded state does
                // nothing here, and the loader is hidden at the end of the branch in every case.
                if (state instanceof EmptyState) {
                    ((HelpView) presenter1.getViewState()).showErrorLoadingHelpState(true);
                    AppLogger.logError(androidx.compose.ui.focus.b_2.m(presenter1.getLogTag(), ".handleSuccessLoadQuestions"),
                            new Throwable("Help screen strapi questions is empty"));
                } else if (state instanceof LoadedState) {
                    List questions = ((LoadedState) state).values;
                    // Фильтрация по строке поиска в вопросе или ответе
                    if (data1 != null && data1.length() != 0) {
                        ArrayList filtered = new ArrayList<>();
                        for (Object element : (Iterable) questions) {
                            StrapiQuestionContentData it = (StrapiQuestionContentData) element;
                            // A question stays when the q_2.z1 check passes on its title or on its
                            // raw answer JSON; if both fail, it is skipped.
                            if (!q_2.z1(it.getQuestion(), data1, false) && !q_2.z1(it.getAnswerJSON(), data1, false)) {
                                continue;
                            }
                            filtered.add(element);
                        }
                        questions = filtered;
                    }

                    // Группировка вопросов по категориям
                    LinkedHashMap byCategory = new LinkedHashMap<>();
                    // LinkedHashMap keeps categories in first-seen order and questions in list
                    // order: ids 2, 1, 2 give {2: [first, third], 1: [second]}.
                    for (Object element : (Iterable) questions) {
                        Integer categoryId = ((StrapiQuestionContentData) element).getCategoryId();
                        Object group = byCategory.get(categoryId);
                        if (group == null) {
                            group = new ArrayList<>();
                            byCategory.put(categoryId, group);
                        }
                        ((List) group).add(element);
                    }

                    // The type that EJDeserializer is registered for in the parser built below;
                    // every answer JSON is read through that parser.
                    Type type = new HelpViewPresenter$mapToHelpItemsUI$blocksType$1().getType();
                    Excluder excluder = Excluder.f;
                    x_2 longPolicy = x_2.DEFAULT;
                    i namingPolicy = i.IDENTITY;
                    HashMap instanceCreators = new HashMap<>();
                    ArrayList factories = new ArrayList<>();
                    ArrayList hierarchyFactories = new ArrayList<>();
                    c0_2 objectStrategy = k_2.r;
                    c0_2 numberStrategy = k_2.s;
                    EJDeserializer deserializer = new EJDeserializer();
                    boolean isSerializer = (Object) deserializer instanceof u_2;
                    // The deserializer becomes an instance creator only if it implements l_2, and
                    // a second factory is added only if it implements e0_2.
                    if ((Object) deserializer instanceof l_2) {
                        instanceCreators.put(type, (l_2) (Object) deserializer);
                    }

                    factories.add(TreeTypeAdapter.d(TypeToken.get(type), deserializer));
                    if ((Object) deserializer instanceof e0_2) {
                        factories.add(com.google.gson.internal.bind.l_2.a(TypeToken.get(type),
                                (e0_2) (Object) deserializer));
                    }

                    // Registered factories are reversed so later ones come first, followed by the
                    // reversed hierarchy list; with only the tree factory, capacity is 1 + 0 + 3 =
                    // 4.
                    int size = factories.size();
                    int capacity = hierarchyFactories.size() + size + 3;
                    ArrayList allFactories = new ArrayList<>(capacity);
                    allFactories.addAll(factories);
                    Collections.reverse(allFactories);
                    ArrayList reversedHierarchy = new ArrayList<>(hierarchyFactories);
                    Collections.reverse(reversedHierarchy);
                    allFactories.addAll(reversedHierarchy);
                    boolean sqlTypesSupported = com.google.gson.internal.sql.b_2.a;
                    // A new parser is built on every kind 0 call from these policies, the raw
                    // factory lists and the combined list.
                    k_2 gson = new k_2(excluder, namingPolicy, instanceCreators, true, true, longPolicy, factories,
                            hierarchyFactories, allFactories, objectStrategy, numberStrategy);
                    ArrayList helpItems = new ArrayList<>();
                    for (Map.Entry entry : (Set<Map.Entry>) byCategory.entrySet()) {
                        ArrayList items = new ArrayList<>();
                        for (StrapiQuestionContentData question : (Iterable<StrapiQuestionContentData>) entry.getValue()) {
                            // Class.cast throws ClassCastException if the parsed answer is not a
                            // StrapiAnswersData.
                            Object parsed = gson.c(question.getAnswerJSON(), StrapiAnswersData.class);
                            List<EJBlock> blocks = ((StrapiAnswersData) StrapiAnswersData.class.cast(parsed))
                                    .getBlocks();
                            String questionTitle = question.getQuestion();
                            QuestionData questionData = new QuestionData(questionTitle);
                            // A SpaceData goes before every question but the first in a category:
                            // two questions give Q1, its blocks, SpaceData, Q2, its blocks.
                            if (!items.isEmpty()) {
                                items.add(new SpaceData());
                            }
                            items.add(questionData);
                            items.addAll((Collection) blocks);
                        }

                        int categoryId = ((Number) entry.getKey()).intValue();
                        // The category name comes from the question y_2.X1 returns for the group;
                        // a null result or a null name becomes an empty string.
                        StrapiQuestionContentData first = (StrapiQuestionContentData) y_2.X1((List) entry.getValue());
                        String categoryName;
                        if (first != null) {
                            categoryName = first.getCategoryName();
                        } else {
                            categoryName = null;
                        }
                        if (categoryName == null) {
                            categoryName = "";
                        }
                        helpItems.add(new HelpItem(categoryId, categoryName, false, items));
                    }

                    // The items are shown first, and the presenter's questions list is then
                    // replaced with those same filtered items.
                    presenter1.showQuestions(helpItems, false);
                    ArrayList presenterQuestions = presenter1.questions;
                    presenterQuestions.clear();
                    presenterQuestions.addAll(helpItems);
                }

                ((HelpView) presenter1.getViewState()).showLoading(false);
                return;
            }
            default: {
                // value must be a ServerResponse and data a List, or the casts throw.
                b0_2.g((ServerResponse) value, "it");
                NotificationsViewPresenter presenter = (NotificationsViewPresenter) this.presenter;
                List data = (List) this.data;
                // Cancels presenter.delayedTask on presenter.handler, empties pendingItems and
                // adds every sent item to processedItems.
                presenter.handler.removeCallbacks(presenter.delayedTask);
                presenter.pendingItems.clear();
                presenter.processedItems.addAll((Collection) data);
                return;
            }
        }
    }

    /**
     * kind must match the other arguments: HelpViewPresenter with a String or null for 0, and
     * NotificationsViewPresenter with a List otherwise.
     */
    public ServerResponseConsumer(BasePresenter presenter, Serializable data, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.data = data;
    }

}
