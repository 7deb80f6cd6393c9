// Stand-in replacement for the app's own server and the manga API, which can't be had here.
// It serves a made-up catalogue (catalogue.json beside this file) and one placeholder image
// (placeholder.png) for every image path. Node only, no packages; binds to 127.0.0.1.
//
//   node stubs/server/server.js [port]     (default 8089; 0 picks a free port)
//
// Prints "listening on <port>" once it listens.
//   POST /api/mangas        MangaFilter JSON -> MangaListResponse (search, categories, sort, paging)
//   GET  /api/manga/{id}    -> MangaChaptersResponse, 404 for an unknown manga
//   GET  /api/chapter/{id}  -> {images: [[num, link, width, hight], ...]} as stored, which is
//                              deliberately not sorted by num; 404 for an unknown chapter
//   GET  /images/...        -> placeholder.png
//   POST /api/report        -> {IsOk} (known manga and a non-empty comment); kept in memory
//   GET  /api/reports       -> the kept reports
const http = require('http');
const fs = require('fs');
const path = require('path');

const catalogue = JSON.parse(fs.readFileSync(path.join(__dirname, 'catalogue.json'), 'utf8'));
const placeholder = fs.readFileSync(path.join(__dirname, 'placeholder.png'));
const reports = [];

// SortDirection: 1 ascending, 2 descending (the app's SortDirections)
const sortKeys = {
  MangaHits: m => Number(m.h),
  MangaLD: m => Number(m.ld),
  MangaAlias: m => m.a,
};

function listManga(filter) {
  const query = (filter.query || '').toLowerCase();
  const unselected = (filter.FilteredCategory || []).filter(c => c.isSelected === false).map(c => c.CategoryName);
  const filtered = filter.FilteredCategory && filter.FilteredCategory.length > 0;

  let list = catalogue.manga.filter(m => m.t.toLowerCase().includes(query));
  if (filtered) list = list.filter(m => m.c.some(c => !unselected.includes(c)));

  const columns = (filter.columns || []).filter(col => sortKeys[col.DataName])
    .sort((x, y) => x.OrderNumber - y.OrderNumber);
  list.sort((m1, m2) => {
    for (const col of columns) {
      const k1 = sortKeys[col.DataName](m1), k2 = sortKeys[col.DataName](m2);
      const cmp = k1 < k2 ? -1 : k1 > k2 ? 1 : 0;
      if (cmp !== 0) return col.SortDirection === 2 ? -cmp : cmp;
    }
    return 0;
  });

  const length = filter.length || 10;
  const start = filter.start || 0;
  return {
    currentPage: Math.floor(start / length) + 1,
    totalPages: Math.ceil(list.length / length),
    categories: catalogue.categories.map((name, n) => ({ CategoryId: n + 1, CategoryName: name, isSelected: true })),
    manga: list.slice(start, start + length).map(m => ({ a: m.a, c: m.c, h: m.h, i: m.i, im: m.im, ld: m.ld, s: m.s, t: m.t })),
  };
}

function mangaChapters(m) {
  return {
    title: m.t, alias: m.a, image: m.im, hits: Number(m.h), categories: m.c,
    chapters: m.chapters.map(ch => [ch.e, ch.d, ch.t, ch.id]),
    chapters_len: m.chapters.length,
  };
}

function findChapter(id) {
  for (const m of catalogue.manga) {
    const ch = m.chapters.find(c => c.id === id);
    if (ch) return ch;
  }
  return undefined;
}

function postReport(report) {
  reports.push(report);
  const known = catalogue.manga.some(m => m.i === String(report.reportMangaId));
  return { IsOk: known && String(report.reportcomment || '').trim() !== '' };
}

function route(method, url, body) {
  let m;
  if (method === 'POST' && url === '/api/mangas') return [200, listManga(body)];
  if (method === 'POST' && url === '/api/report') return [200, postReport(body)];
  if (method === 'GET' && url === '/api/reports') return [200, reports];
  if (method === 'GET' && (m = url.match(/^\/api\/manga\/([^/]+)$/))) {
    const manga = catalogue.manga.find(x => x.i === decodeURIComponent(m[1]));
    return manga ? [200, mangaChapters(manga)] : [404, { error: 'unknown manga' }];
  }
  if (method === 'GET' && (m = url.match(/^\/api\/chapter\/([^/]+)$/))) {
    const chapter = findChapter(decodeURIComponent(m[1]));
    return chapter ? [200, { images: chapter.pages }] : [404, { error: 'unknown chapter' }];
  }
  return [404, { error: 'not found' }];
}

const server = http.createServer((req, res) => {
  const url = req.url.split('?')[0];
  if (req.method === 'GET' && url.startsWith('/images/')) {
    res.writeHead(200, { 'Content-Type': 'image/png', 'Content-Length': placeholder.length });
    return res.end(placeholder);
  }
  const chunks = [];
  req.on('data', c => chunks.push(c));
  req.on('end', () => {
    let status, answer;
    try {
      const text = Buffer.concat(chunks).toString('utf8');
      [status, answer] = route(req.method, url, text ? JSON.parse(text) : {});
    } catch (e) {
      [status, answer] = [400, { error: 'bad request body' }];
    }
    const out = Buffer.from(JSON.stringify(answer), 'utf8');
    res.writeHead(status, { 'Content-Type': 'application/json; charset=utf-8', 'Content-Length': out.length });
    res.end(out);
  });
});

server.listen(Number(process.argv[2] || 8089), '127.0.0.1', () => {
  console.log('listening on ' + server.address().port);
});
